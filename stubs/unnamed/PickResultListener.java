// Stand-in for PictureSelector's OnResultCallbackListener<LocalMedia> (com.luck.picture.lib, not
// served here).
package unnamed;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;

public interface PickResultListener {
    void onResult(ArrayList<LocalMedia> result);

    void onCancel();
}
