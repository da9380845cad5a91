package unnamed

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import cn.velrevia.endeavor.databinding.CameraMaxDialogLayoutBinding

/**
 * Tells that the photo limit is reached; ok closes it.
 */
class PhotoLimitDialog(context: Context) : Dialog(context) {
    init {
        val binding = CameraMaxDialogLayoutBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        binding.ok.setOnClickListener { dismiss() }
    }
}
