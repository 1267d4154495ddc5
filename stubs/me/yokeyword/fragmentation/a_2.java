package me.yokeyword.fragmentation;

/**
 * Stand-in for Fragmentation's {@code Fragmentation} (kept under the name the app uses, a_2): the
 * process-wide settings built once by {@link #d()} ... {@code a()} (install) in JAppLifecycles.
 */
public class a_2 {
    public static final int NONE = 0;
    public static final int SHAKE = 1;
    public static final int BUBBLE = 2;

    private static volatile a_2 INSTANCE;

    private final boolean debug;
    private final int mode;
    private final me.yokeyword.fragmentation.helper.ExceptionHandler handler;

    a_2(Builder builder) {
        this.debug = builder.debug;
        this.mode = builder.mode;
        this.handler = builder.handler;
    }

    /** The installed settings, or defaults when nothing was installed. */
    public static a_2 getDefault() {
        if (INSTANCE == null) {
            synchronized (a_2.class) {
                if (INSTANCE == null) {
                    INSTANCE = new a_2(new Builder());
                }
            }
        }
        return INSTANCE;
    }

    /** builder() */
    public static Builder d() {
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

    /** Builder of the settings: a(int) stack view mode, a(boolean) debug, a(handler), a() install. */
    public static class Builder {
        boolean debug;
        int mode = NONE;
        me.yokeyword.fragmentation.helper.ExceptionHandler handler;

        /** stackViewMode(int) */
        public Builder a(int mode) {
            this.mode = mode;
            return this;
        }

        /** debug(boolean) */
        public Builder a(boolean debug) {
            this.debug = debug;
            return this;
        }

        /** handleException(ExceptionHandler) */
        public Builder a(me.yokeyword.fragmentation.helper.ExceptionHandler handler) {
            this.handler = handler;
            return this;
        }

        /** install(): makes these settings the process-wide ones. */
        public a_2 a() {
            synchronized (a_2.class) {
                INSTANCE = new a_2(this);
                return INSTANCE;
            }
        }
    }
}
