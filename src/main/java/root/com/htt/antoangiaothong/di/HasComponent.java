package root.com.htt.antoangiaothong.di;

/**
 * Interface representing any UI element (i.e: {@link android.app.Activity}) that holds a
 * some sort of a component.
 */
public interface HasComponent<C> {
    /**
     * Returns the held component, typed by C so callers need no cast.
     */
    C getComponent();
}
