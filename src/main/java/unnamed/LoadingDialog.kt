package unnamed

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import cn.velrevia.endeavor.databinding.LoadLayoutBinding

/**
 * A modal wait indicator (load_layout) shown while a picture or a PDF is being written.
 */
class LoadingDialog(context: Context) : Dialog(context) {
    init {
        setContentView(LoadLayoutBinding.inflate(LayoutInflater.from(context)).root)
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
