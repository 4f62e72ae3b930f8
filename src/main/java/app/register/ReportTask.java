/*
 * Captures one report's name, level, timestamp and message at construction, so that run can later
 * pass them unchanged to TrackingManager.report whenever the Runnable executes.
 */
package app.register;

public class ReportTask implements Runnable {
    /**
     * owner.
     */
    public final TrackingManager owner;

    /**
     * level.
     */
    public final int level;

    /**
     * name.
     */
    public final String name;

    /**
     * message.
     */
    public final String message;

    /**
     * time.
     */
    public final long timestamp;

    public ReportTask(TrackingManager trackingManager, String name, int level, long timestamp, String message) {
        this.owner = trackingManager;
        this.level = level;
        this.name = name;

        // The timestamp comes from the caller, so a delayed run still reports the original time.
        this.timestamp = timestamp;
        this.message = message;
    }


    @Override
    public void run() {
        TrackingManager.report(owner, name, level, timestamp, message);
    }
}
