/*
 * One shared dispatcher: objects register, any thread posts, and each event reaches the matching
 * methods later, on the main looper.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands each posted event to the @Subscriber methods of the registered objects that take its type,
 * on the main thread, since subscribers touch views.
 */
public class EventDispatcher {

    public static EventDispatcher instance;

    /**
     * Copy-on-write, so a subscriber may register or unregister during a delivery while the loop
     * goes on over the snapshot it began with.
     */
    public final List<Object> subscribers = new CopyOnWriteArrayList<>();
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized EventDispatcher getInstance() {
        if (instance == null) {
            instance = new EventDispatcher();
        }
        return instance;
    }

    public void register(Object subscriber) {
        // Registering an equal object again still means one delivery per event.
        if (!subscribers.contains(subscriber)) {
            subscribers.add(subscriber);
        }
    }

    public void unregister(Object subscriber) {
        subscribers.remove(subscriber);
    }

    public void post(final Object event) {
        // Queued even when posted from the main thread, so delivery never runs inside post.
        mainHandler.post(() -> deliver(event));
    }

    public final void deliver(Object event) {
        for (Object subscriber : subscribers) {
            // getMethods sees only public methods, inherited ones included, and isInstance also
            // matches supertypes, so a method taking Object gets every event.
            for (Method method : subscriber.getClass().getMethods()) {
                if (method.isAnnotationPresent(Subscriber.class) && method.getParameterTypes().length == 1
                        && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(subscriber, event);
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        // A subscriber's exception is rethrown on the main thread and stops
                        // delivery to the subscribers after it.
                        throw new RuntimeException(e);
                    }
                }
            }
        }
    }
}
