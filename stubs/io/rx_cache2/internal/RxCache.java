package io.rx_cache2.internal;

/**
 * Stand-in for RxCache and its Builder. Only the builder option the app sets is kept; nothing in
 * the app obtains a cache service, so no cache is ever built.
 */
public final class RxCache {

    private RxCache() {
    }

    /**
     * Stand-in for RxCache.Builder.
     */
    public static final class Builder {
        private boolean useExpiredDataIfLoaderNotAvailable;

        /**
         * Whether expired data may be returned when the loader gives nothing.
         */
        public Builder useExpiredDataIfLoaderNotAvailable(boolean useExpiredDataIfLoaderNotAvailable) {
            this.useExpiredDataIfLoaderNotAvailable = useExpiredDataIfLoaderNotAvailable;
            return this;
        }
    }
}
