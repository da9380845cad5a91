/*
 * Returns the camera ids that pass an optional filter. With no filter, every id from the
 * characteristics provider is returned in its order. Otherwise a lens-facing check may pick one id
 * to skip, each other id is turned into camera info, the filter chooses among them, and the ids of
 * what it returns are collected. Lookup and state exceptions are rewrapped as
 * CameraWrapperException.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class CameraIdFilter {
    public static List filterCameraIds(CameraManagerWrapper cameraManagerWrapper, CameraFilter cameraFilter) throws CameraWrapperException {
        try {
            List cameraIds = new ArrayList<>();
            List allCameraIds = Arrays.asList(cameraManagerWrapper.getCharacteristicsProvider().getCameraIdList());
            if (cameraFilter == null) {
                for (String id : (List<String>) allCameraIds) {
                    cameraIds.add(id);
                }
                return cameraIds;
            }
            String facing;
            try {
                Integer lensFacing = cameraFilter.getLensFacing();
                facing = selectLensFacingId(cameraManagerWrapper.getCharacteristicsProvider(), lensFacing, allCameraIds);
            } catch (IllegalStateException e) {
                facing = null;
            }
            List cameraConfigs = new ArrayList<>();
            for (String id : (List<String>) allCameraIds) {
                // When facing is null, equals is false for every id and nothing is skipped.
                if (id.equals(facing)) {
                    continue;
                }
                cameraConfigs.add(cameraManagerWrapper.getCameraInfo(id));
            }
            for (CameraRequest request : (List<CameraRequest>) cameraFilter.filter(cameraConfigs)) {
                // Each element the filter returns is cast to CameraResult, so it must be one.
                cameraIds.add(((CameraResult) request).getCameraId());
            }
            return cameraIds;
        } catch (CameraLookupException e) {
            throw new CameraWrapperException(ExceptionMessageHelper.convert(e));
        } catch (CameraStateException e) {
            throw new CameraWrapperException(e);
        }
    }

    /** Returns the id of the camera to leave out for the requested lens facing, or null. */
    public static String selectLensFacingId(CameraCharacteristicsProvider cameraCharacteristicsProvider, Integer num, List list) throws CameraLookupException {
        // Only acts when both ids "0" and "1" exist. For example, a requested facing of 1
        // (LENS_FACING_BACK) with camera "0" reporting 1 yields "1", and a requested 0
        // (LENS_FACING_FRONT) with camera "1" reporting 0 yields "0"; any other case yields null.
        String facing = null;
        if (num == null) {
            return null;
        }
        if (list.contains("0") && list.contains("1")) {
            if (num.intValue() == 1) {
                if (((Integer) cameraCharacteristicsProvider.getCameraCharacteristics("0").get(CameraCharacteristics.LENS_FACING)).intValue() == 1) {
                    facing = "1";
                }
            } else if (num.intValue() == 0
                    && ((Integer) cameraCharacteristicsProvider.getCameraCharacteristics("1").get(CameraCharacteristics.LENS_FACING)).intValue() == 0) {
                facing = "0";
            }
        }
        return facing;
    }
}
