/*
 * Keeps one shared registry that maps a string tag to a list of observers, so code can push a
 * value to every observer under a tag or pull a value back from a two-way observer. getInstance
 * hands out the single instance until onDestory clears the map and drops it, and the next
 * getInstance then builds an empty one. Every lookup by tag creates an empty list on first use, so
 * reads and removals also leave an entry behind.
 */
package com.welvonex.login.obserber;

import androidx.collection.ArrayMap;

import java.util.ArrayList;
import java.util.List;

public class ActivitySubjectImpl {
    private ArrayMap<String, List<Observer>> map = new ArrayMap<>();
    private static ActivitySubjectImpl mImpl;

    public static String TAG_FAV = "fav", TAG_MAKA = "make";

    public static ActivitySubjectImpl getInstance() {
        if (mImpl == null)
            mImpl = new ActivitySubjectImpl();
        return mImpl;
    }

    private List<Observer> getObservers(String tag) {
        List<Observer> observers = map.get(tag);
        if (observers == null) {
            observers = new ArrayList<>();
            map.put(tag, observers);
        }
        return observers;
    }

    public void registerObserver(Observer o, String tag) {
        getObservers(tag).add(o);
    }

    /**
     * Reports whether an entry exists for the tag, not whether it has observers: after any
     * register, remove, update or get call with that tag, this returns true even if the list is
     * empty.
     */
    public boolean isExit(String tag) {
        if (map.get(tag) == null)
            return false;
        return true;
    }

    public void removeObserver(Observer o, String tag) {
        getObservers(tag).remove(o);
    }

    private void notifyObservers(String tag, Object value) {
        for (Observer o : getObservers(tag)) {
            o.onNext(value, tag);
        }
    }

    public void update(String tag, Object value) {
        notifyObservers(tag, value);
    }

    /**
     * Returns the result of the first TwoWayObserver under the tag, in registration order, and
     * skips plain observers; null comes back when none is a TwoWayObserver.
     */
    public Object get(String tag) {
        List<Observer> list = getObservers(tag);
        for (Observer o : list) {
            if (o instanceof TwoWayObserver) {
                return ((TwoWayObserver) o).get(tag);
            }
        }
        return null;
    }

    public void onDestory() {
        map.clear();
        mImpl = null;
    }

    public interface Observer {
        void onNext(Object value, String tag);
    }

    public static class TwoWayObserver implements Observer {
        public Object get(String tag) {
            return null;
        }

        @Override
        public void onNext(Object value, String tag) {

        }
    }
}
