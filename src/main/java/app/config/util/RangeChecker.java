package app.config.util;

public class RangeChecker {

    /**
     * Versions are encoded as major*100+minor, e.g. 16105 gives major 161, minor 5; middleRange is
     * the major and minorValue the minor being tested.
     */
    public boolean isVersionInRange(long startRange, long endRange, int middleRange,int minorValue) {
        boolean isInRange = false;
        // A missing bound, both bounds zero, or equal bounds always yields false.
        if(endRange == -1 || startRange == -1 ) //-1 is default value (for not available)
            return false;
        if((startRange == 0)&& (endRange == 0)) //0 for no value range required version
            return false;
        if(endRange == startRange)// same version number is not allowed
            return false;

        int startMajor =0;
        int startMinor =0;
        int endMajor =0;
        int endMinor=0;

        if(startRange!=0){
            // A zero bound is left as major 0, minor 0.
            startMajor=(int)startRange/100;
            startMinor=(int)startRange%100;
        }
        if(endRange!=0){
            endMajor=(int)endRange/100;
            endMinor=(int)endRange%100;
        }

        // Start above end is treated as a wrapped range, e.g. 161-155 accepts 170 and 150 but not
        // 160.
        if(startMajor > endMajor){
            //version range is like 161-155 so 160 should not be in range
            if(startMajor < middleRange || endMajor > middleRange){
                //beyond the start or before the end of the wrapped range
                isInRange = true;
            }else if(startMajor == middleRange){
                if(minorValue >= startMinor){
                    isInRange = true;
                }
            }else if(endMajor == middleRange){
                if(minorValue <= endMinor) {
                    isInRange = true;
                }
            }
        }else if (startMajor < endMajor){
            //valid range for example 161-200, start range < end range
            if(middleRange >startMajor && middleRange <endMajor){
                isInRange = true;
            }else if(startMajor == middleRange){
                if(minorValue >= startMinor){
                    isInRange = true;
                }
            }else if(endMajor == middleRange){
                if(minorValue <= endMinor) {
                    isInRange = true;
                }
            }
        }else if(startMajor == endMajor){
            // Same major: minor must lie within both bounds inclusive.
            if(middleRange == startMajor) {
                if (minorValue >= startMinor && minorValue <= endMinor) {
                    isInRange = true;
                }
            }
        }
        return isInRange;
    }

    public boolean isExpired(long expiry, long ttl, long currentTime) {
        // Expired only when expiry+ttl is strictly before currentTime; equal counts as still
        // valid.
        long timeStamp=expiry+ttl;
        if(timeStamp<currentTime)
            return true;
        else
            return false;
    }

    /** Whether the time (hour, minute) falls in the window from start to end, both as hhmm. */
    public boolean isInRange(long start, long end, int hour, int minute) {
        return isVersionInRange(start, end, hour, minute);
    }

    /**
     * Whether the launch's source may be written into the session in place: the session has no
     * source yet and is still live (not past the session timeout of the remote config).
     */
    public boolean canUpdateSource(sdk.data.DeviceInfo session, long currentTime) {
        return sdk.data.TrafficSource.isEmpty(session.trafficSource) && !isExpired(session.lastActiveTime,
                app.sdk.core.internal.remoteconfig.RemoteConfigProvider.config.sessionTimeout, currentTime);
    }

    /** Whether two sources are the same; two empty (or missing) sources count as the same. */
    public boolean hasSameSource(sdk.data.TrafficSource current, sdk.data.TrafficSource other) {
        if (sdk.data.TrafficSource.isEmpty(current) && sdk.data.TrafficSource.isEmpty(other)) {
            return true;
        }
        return current != null && current.equals(other);
    }
}
