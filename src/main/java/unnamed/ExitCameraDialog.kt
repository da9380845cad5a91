/*
 * A confirm-or-cancel dialog for leaving the camera. Cancel only dismisses it; confirm dismisses
 * it and then calls the listener set through setOnConfirmListener.
 */
package unnamed

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import cn.velrevia.endeavor.databinding.CameraBackDialogLayoutBinding

/**
 * Asks before leaving the camera: confirm tells the listener, cancel keeps the screen.
 */
class ExitCameraDialog(context: Context) : Dialog(context) {

    interface OnConfirmListener {
        fun onConfirm()
    }

    /**
     * Stays null until it is set, so confirm then only closes the dialog.
     */
    private var listener: OnConfirmListener? = null

    init {
        val binding = CameraBackDialogLayoutBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        binding.cancel.setOnClickListener { dismiss() }
        binding.confirm.setOnClickListener {
            // The dialog is dismissed before the listener runs, so it is closed before the
            // listener acts.
            dismiss()
            listener?.onConfirm()
        }
    }

    fun setOnConfirmListener(listener: OnConfirmListener) {
        this.listener = listener
    }
}
