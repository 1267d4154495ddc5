package me.yokeyword.fragmentation.helper;

/**
 * Stand-in for Fragmentation's {@code ExceptionHandler} (name a_2 as the app uses it): receives
 * exceptions raised while committing fragment transactions (e.g. after onSaveInstanceState).
 */
public interface a_2 {
    void onException(Exception e);
}
