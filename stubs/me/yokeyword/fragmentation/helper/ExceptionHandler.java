package me.yokeyword.fragmentation.helper;

/**
 * Stand-in for Fragmentation's {@code ExceptionHandler}: receives exceptions raised while
 * committing fragment transactions (e.g. after onSaveInstanceState).
 */
public interface ExceptionHandler {
    void onException(Exception e);
}
