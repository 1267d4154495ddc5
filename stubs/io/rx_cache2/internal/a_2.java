package io.rx_cache2.internal;

/**
 * Stand-in for RxCache (the code names it only by its obfuscated name a_2, and its Builder a_3).
 * Only the builder option the app sets is kept; nothing in the app obtains a cache service, so
 * no cache is ever built.
 */
public final class a_2 {

    private a_2() {
    }

    /**
     * Stand-in for RxCache.Builder.
     */
    public static final class a_3 {
        private boolean useExpiredDataIfLoaderNotAvailable;

        /**
         * Whether expired data may be returned when the loader gives nothing.
         */
        public a_3 a(boolean useExpiredDataIfLoaderNotAvailable) {
            this.useExpiredDataIfLoaderNotAvailable = useExpiredDataIfLoaderNotAvailable;
            return this;
        }
    }
}
