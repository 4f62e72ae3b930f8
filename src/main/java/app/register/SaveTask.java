package app.register;

/**
 * The save runnable for trackingManager class to run.
 *
 */
public class SaveTask implements Runnable {
    /**
     * key.
     */
    public final String key;
    /**
     * value.
     */
    public final String value;

    public final String extra;

    /**
     * owner.
     */
    public final TrackingManager owner;

    /**
     * Constructor.
     *
     * @param trackingManager the track manager.
     * @param key the key
     * @param value the value
     */
    public SaveTask(TrackingManager trackingManager, String key, String value, String extra) {
        this.owner = trackingManager;
        this.key = key;
        this.value = value;
        this.extra = extra;
    }

    @Override
    public void run() {
        // Delegates to the owner's save with all three values captured at construction, including
        // a possibly null extra.
        owner.save(key, value, extra);
    }
}
