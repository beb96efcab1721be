/*
 * Defines numeric cache codes and a set of ValidityPolicy subclasses that each decide whether a
 * cached item counts as valid, and whether it is ready. Most time-based policies subtract a
 * CacheRecord's timestamp from System.currentTimeMillis() and compare the age against a fixed or
 * configured threshold, so isValid turns true once the record is at least that old. Other policies
 * depend on network state, on the caller's entireResponse flag, or on nothing at all. The base
 * ValidityPolicy returns true from both methods, and subclasses override one or both.
 */
package app.settings;

import android.content.Context;

public class CacheCodes {
    public final static int CODE_EIGHT = 8;
    public final static int CODE_SIX = 6;
    public final static int CODE_FIVE = 5;
    public final static int CODE_FOUR = 4;
    /**
     * CODE_THREE and CODE_TWO are package-private, so only code in app.settings can name them,
     * unlike the public codes.
     */
    final static int CODE_THREE = 3;
    final static int CODE_TWO = 2;
    public final static int CODE_ONE = 1;
    public final static int CODE_ZERO = 0;

    /**
     * Accepts 0 to 6 and 8; 7 and any other value, such as -1 or 9, return false.
     */
    public static boolean isValidCode(int cacheFlag) {
        switch (cacheFlag) {
            case CODE_ZERO:
            case CODE_ONE:
            case CODE_TWO:
            case CODE_THREE:
            case CODE_FOUR:
            case CODE_FIVE:
            case CODE_SIX:
            case CODE_EIGHT:
                return true;
            default:
                return false;
        }
    }

    /**
     * Validity ignores the entireResponse flag and depends only on
     * DeviceInfo.isNetworkConnected for the stored context.
     */
    public static class NetworkPolicy extends ValidityPolicy {
        private Context context = null;

        public NetworkPolicy(Context c) {
            this.context = c;
        }

        @Override
        public boolean isValid(boolean entireResponse) {
            return DeviceInfo.isNetworkConnected(context);
        }
    }

    public static class ElapsedTimePolicy extends ValidityPolicy {
        private long startMillis = 0;
        private long durationMillis;

        /**
         * The clock starts when the policy is constructed, not from any record's timestamp, and
         * the int delay is widened to long.
         */
        public ElapsedTimePolicy(int delayMillis) {
            durationMillis = delayMillis;
            startMillis = System.currentTimeMillis();
        }

        @Override
        public boolean isValid(boolean entireResponse) {
            // isValid and isReady are exact complements: with a 5000 ms delay, at 4999 ms elapsed
            // isReady is true and isValid is false, and at 5000 ms both flip.
            return (System.currentTimeMillis() - startMillis) >= durationMillis;
        }

        @Override
        public boolean isReady() {
            return (System.currentTimeMillis() - startMillis) < durationMillis;
        }
    }

    public static class CustomDelayPolicy extends ValidityPolicy {
        private CacheRecord record;
        private DelayProvider delayProvider;

        public CustomDelayPolicy(CacheRecord record, DelayProvider provider) {
            this.record = record;
            this.delayProvider = provider;
        }

        @Override
        public boolean isValid(boolean entireResponse) {
            long currentTime = System.currentTimeMillis();
            // The delay is re-read from the provider on every call, so a changed delay takes
            // effect on the next check without rebuilding the policy.
            long delay = delayProvider.getDelayMillis();
            return (currentTime - record.timestamp) >= delay;
        }

        @Override
        public boolean isReady() {
            // Readiness is delegated entirely to the provider, independent of the record's age.
            return delayProvider.isReady();
        }
    }

    public static class FifteenSecondPolicy extends ValidityPolicy {
        private final long timeoutMillis = 15000L;
        private CacheRecord record;

        public FifteenSecondPolicy(CacheRecord record) {
            this.record = record;
        }

        @Override
        public boolean isValid(boolean entireResponse) {
            // The record becomes valid once it is at least 15000 ms old.
            return (System.currentTimeMillis() - record.timestamp) >= timeoutMillis;
        }
    }

    public static class DayPolicy extends ValidityPolicy {
        /**
         * 86400000 ms is 24 hours.
         */
        private long maxAgeMillis = 86400000L;
        private CacheRecord record;

        public DayPolicy(CacheRecord record) {
            this.record = record;
        }

        @Override
        public boolean isValid(boolean entireResponse) {
            return (System.currentTimeMillis() - record.timestamp) >= maxAgeMillis;
        }
    }

    public static class ClampedDelayPolicy extends ValidityPolicy {
        /**
         * The bounds are static, so they are shared by every instance: 90000 ms (90 s) up to
         * 86400000 ms (24 h).
         */
        private static long MIN_DELAY_MILLIS = 90000L;
        private static long MAX_DELAY_MILLIS = 86400000L;
        private long delayMillis;
        private CacheRecord record;

        public ClampedDelayPolicy(CacheRecord record, long intervalMillis) {
            this.record = record;
            // The constructor goes through the setter so that the range rule also applies to the
            // initial interval.
            setDelayMillis(intervalMillis);
        }

        // Values outside the allowed range fall back to the minimum delay.
        public void setDelayMillis(long millis) {
            if (millis < MIN_DELAY_MILLIS || millis > MAX_DELAY_MILLIS) {
                delayMillis = MIN_DELAY_MILLIS;
            } else {
                delayMillis = millis;
            }
        }

        @Override
        public boolean isValid(boolean entireResponse) {
            return (System.currentTimeMillis() - record.timestamp) >= delayMillis;
        }

        public long getDelayMillis() {
            return delayMillis;
        }

        /**
         * Only the lower bound is checked, with the int widened to long: 89999 gives false and
         * 90000 gives true, whatever the upper bound.
         */
        public static boolean isAboveMinimum(int delayMillis) {
            return delayMillis >= MIN_DELAY_MILLIS;
        }
    }

    public static class AlwaysValidPolicy extends ValidityPolicy {
        @Override
        public boolean isValid(boolean entireResponse) {
            return true;
        }
    }

    public static class ThreeHourPolicy extends ValidityPolicy {
        /**
         * 10800000 ms is 3 hours.
         */
        private final long timeoutMillis = 10800000L;
        private CacheRecord record;

        public ThreeHourPolicy(CacheRecord record) {
            this.record = record;
        }

        @Override
        public boolean isValid(boolean entireResponse) {
            return (System.currentTimeMillis() - record.timestamp) >= timeoutMillis;
        }
    }

    public static class PassThroughPolicy extends ValidityPolicy {
        @Override
        public boolean isValid(boolean entireResponse) {
            // Validity is exactly the caller's flag and ignores time and any record.
            return entireResponse;
        }
    }

    /**
     * Defaults used by subclasses that override only isValid: both checks pass.
     */
    public static class ValidityPolicy {
        public boolean isValid(boolean entireResponse) {
            return true;
        }

        public boolean isReady() {
            return true;
        }
    }
}
