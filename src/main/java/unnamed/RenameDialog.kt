package unnamed

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import cn.velrevia.endeavor.databinding.BubbleEditNameDialogBinding

/**
 * Edits a document name: the field starts with the current name, clear empties it, confirm hands
 * the edited name to the listener and closes, cancel only closes.
 */
class RenameDialog(context: Context, currentName: String) : Dialog(context) {

    interface Listener {
        fun onNameChanged(name: String)
    }

    private var listener: Listener? = null
    private val binding = BubbleEditNameDialogBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        binding.editName.setText(currentName)
        binding.editClear.setOnClickListener { binding.editName.setText("") }
        binding.cancel.setOnClickListener { dismiss() }
        binding.confirm.setOnClickListener {
            listener?.onNameChanged(binding.editName.text.toString())
            dismiss()
        }
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }
}
