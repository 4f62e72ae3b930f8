/*
 * Runnable that registers the owning PushAgent with AccsClient, passing its app key with a fixed
 * prefix, its secret, and a RegisterCallback that routes the result back to that PushAgent.
 */
package app.register;

import com.taobao.accs.AccsException;

import app.accs.AccsClient;
import app.log.LogHolder;

public class RegisterTask
  implements Runnable
{
  public RegisterTask(PushAgent handler)
  {
    this.owner = handler;
  }

  public void run() {
    String appKey = "umeng:" + this.owner.getAppKey();
    String secret = this.owner.getAppSecret();
    LogHolder.logger.log(PushAgent.getTag(), 2, new String[] { "appkey:" + appKey });
    try {
      AccsClient.register(PushAgent.getContext(this.owner), appKey, secret, "android@umeng", new RegisterCallback(this));
    } catch (AccsException e) {
      LogHolder.logger.log(PushAgent.getTag(), 0, new String[] { "注册失败" });
    }
  }

  public final PushAgent owner;
}
