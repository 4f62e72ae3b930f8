/*
 * Runnable that builds a register request from TrackingManager, adds the test-device sign under
 * "TD" when one exists, and sends the request through TrackingManager's sender. Whatever happens,
 * run ends by clearing the register-tracking flag.
 */
package app.register;

import app.log.LogHolder;
import android.text.TextUtils;

import org.json.JSONObject;

public class TrackRegisterTask implements Runnable {
    /**
     * owner.
     */
    public final TrackingManager owner;

    /**
     * Constructor.
     *
     * @param trackingManager the trackingManager
     */
    public TrackRegisterTask(TrackingManager trackingManager) {
        this.owner = trackingManager;
    }

    @Override
    public void run() {
        try {
            JSONObject request = TrackingManager.buildRegisterRequest(owner);
            LogHolder.logger.log(TrackingManager.getTag(), 2, new String[] {"trackRegister-->request:" + request.toString()});
            String sign = TrackingManager.getTestDeviceSign(owner);
         
            // TextUtils.isEmpty treats null and "" alike, so TD is added only for a non-empty
            // sign.
            if (!TextUtils.isEmpty(sign)) {
                LogHolder.logger.log(TrackingManager.getTag(), 2, new String[] {"TestDevice sign =" + sign});
                request.put("TD", sign);
            }
            TrackingManager.getSender().send(request);
         
        } catch (Exception e) {
            // Exceptions from building, signing or sending are printed and not rethrown.
            e.printStackTrace();
        } finally {
            // Done in finally so the flag is reset even after an exception and never stays set
            // after a failed attempt.
            TrackingManager.setRegisterTracking(false);
        }
    }
}
