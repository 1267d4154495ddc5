package me.yokeyword.fragmentation;

/**
 * Stand-in for Fragmentation's {@code Fragmentation}: the process-wide settings built once by
 * {@link #builder()} ... {@code install()} in JAppLifecycles.
 */
public class Fragmentation {
    public static final int NONE = 0;
    public static final int SHAKE = 1;
    public static final int BUBBLE = 2;

    private static volatile Fragmentation INSTANCE;

    private final boolean debug;
    private final int mode;
    private final me.yokeyword.fragmentation.helper.ExceptionHandler handler;

    Fragmentation(Builder builder) {
        this.debug = builder.debug;
        this.mode = builder.mode;
        this.handler = builder.handler;
    }

    /** The installed settings, or defaults when nothing was installed. */
    public static Fragmentation getDefault() {
        if (INSTANCE == null) {
            synchronized (Fragmentation.class) {
                if (INSTANCE == null) {
                    INSTANCE = new Fragmentation(new Builder());
                }
            }
        }
        return INSTANCE;
    }

    /** builder() */
    public static Builder builder() {
        return new Builder();
    }

    public boolean isDebug() {
        return debug;
    }

    public int getMode() {
        return mode;
    }

    public me.yokeyword.fragmentation.helper.ExceptionHandler getHandler() {
        return handler;
    }

    /** Builder of the settings: stack view mode, debug, exception handler, install. */
    public static class Builder {
        boolean debug;
        int mode = NONE;
        me.yokeyword.fragmentation.helper.ExceptionHandler handler;

        /** stackViewMode(int) */
        public Builder stackViewMode(int mode) {
            // Only stored here. In Fragmentation, with debug on, this mode picks how the stack
            // view is opened (SHAKE or BUBBLE).
            this.mode = mode;
            return this;
        }

        /** debug(boolean) */
        public Builder debug(boolean debug) {
            this.debug = debug;
            return this;
        }

        /** handleException(ExceptionHandler) */
        public Builder handleException(me.yokeyword.fragmentation.helper.ExceptionHandler handler) {
            this.handler = handler;
            return this;
        }

        /** install(): makes these settings the process-wide ones. */
        public Fragmentation install() {
            synchronized (Fragmentation.class) {
                INSTANCE = new Fragmentation(this);
                return INSTANCE;
            }
        }
    }
}
