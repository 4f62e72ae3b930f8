/*
 * Receives the outcome of a registration started by RegisterTask, logs it, and passes it to
 * PushAgent's static success or failure handler.
 */
package app.register;

import app.accs.AccsCallback;
import app.log.LogHolder;
import app.push.manifestcheck.RegisterFailureHelp;

/**
 * Forwards ACCS registration results to the PushAgent owned by the RegisterTask.
 */
public class RegisterCallback extends AccsCallback
{
  public RegisterCallback(RegisterTask registerTask)
  {
    this.owner = registerTask;
  }

  @Override
  public void onSuccess(String s)
  {
    LogHolder.logger.log(PushAgent.getTag(), 2, new String[] { "注册成功:" + s });
    // owner.owner is the PushAgent that the RegisterTask was built with, so the result reaches the
    // same agent that asked for registration.
    PushAgent.handleRegisterSuccess(this.owner.owner, s);
  }

  @Override
  public void onFailure(String s, String s1)
  {
    LogHolder.logger.log(PushAgent.getTag(), 0, new String[] { "注册失败-->s:" + s + ",s1:" + s1 });
    PushAgent.handleRegisterFailure(this.owner.owner, s, s1);
    LogHolder.logger.logText(RegisterFailureHelp.value, 0, "\\|");
  }

  public final RegisterTask owner;
}
