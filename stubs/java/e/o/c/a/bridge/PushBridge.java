package e.o.c.a.bridge;

/**
 * Stand-in of the push SDK's bridge type, loaded by reflection in PushSdkManager.
 */
public interface PushBridge {
}
