/*
 * Holds MessageCallback items in one shared FIFO list: callers get the lazily created instance,
 * append with enqueue, and take from the front with poll.
 */
package app.register;

import android.annotation.TargetApi;

import app.register.entity.MessageCallback;

import java.util.LinkedList;

public class MessageQueue {
    public LinkedList<MessageCallback> items = new LinkedList<MessageCallback>();
    public static MessageQueue instance = null;

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public static synchronized MessageQueue getInstance() {

        if (instance == null) {
            instance = new MessageQueue();
        }
        return instance;
    }

    public void enqueue(MessageCallback item) {
        items.addLast(item);
    }

    public LinkedList<MessageCallback> getItems() {
        return items;
    }

    public void discard(MessageCallback item) {
        items.remove(item);
    }

    /**
     * pollFirst comes from Deque, added in API level 9, and returns null on an empty list instead
     * of throwing.
     */
    @TargetApi(9)
    public MessageCallback poll() {
        return items.pollFirst();
    }

    public int size() {
        return items.size();
    }
}
