package ui.compose

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.graphics.Color
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.ui.BaseFragment
import app.base.ui.MultipleOptionAdapter
import app.julitoysbyjss.android.R
import app.julitoysbyjss.android.databinding.FragmentFieldEditorBinding
import app.julitoysbyjss.android.network.ShopApi
import app.julitoysbyjss.android.network.models.checkoutFields.MultipleOptionData
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import repository.FieldEditorRepository
import viewmodel.FieldEditorViewModel

/**
 * Opens the field editor on [label] offering [options] (several may be chosen when [multiple]); [onValue] hears
 * the value Done hands back.
 */
fun BaseFragment<*, *, *>.editField(label: String, options: List<String>, multiple: Boolean = false, onValue: (String) -> Unit) {
    parentFragmentManager.setFragmentResultListener(FieldEditorFragment.FIELD_RESULT, viewLifecycleOwner) { _, result ->
        result.getString(label)?.let(onValue)
    }
    addFragment(FieldEditorFragment().apply { arguments = bundleOf("label" to label, "options" to ArrayList(options), "multiple" to multiple) })
}

/**
 * Edits one checkout field (arguments "label", "options": the names it offers, "multiple": whether several
 * may be chosen). Done hands a non-empty value back as the fragment result [FIELD_RESULT] under the label.
 */
class FieldEditorFragment : BaseFragment<FieldEditorViewModel, FragmentFieldEditorBinding, FieldEditorRepository>() {
    /** The colour of the focused field's end icon, as the packed Compose Color EndIconFocusListener reads. */
    @JvmField val tintColor = Color(0xFF1E88E5).value.toLong()

    /** What the keyboard's done runs: set when a field gains focus. */
    var focusAction: FocusAction? = null

    override val app: Application get() = requireActivity().application

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentFieldEditorBinding.inflate(inflater, container, false)

    override fun createRepository() = FieldEditorRepository(remoteDataSource.buildApi(ShopApi::class.java))

    override fun getViewModelClass() = FieldEditorViewModel::class.java

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = requireArguments()
        val input = binding.inputEdit
        binding.inputLayout.hint = args.getString("label")
        input.onFocusChangeListener = EndIconFocusListener(this, binding.inputLayout, input, ::submit)
        input.setOnEditorActionListener { _, _, _ -> focusAction?.run(); true }
        val options = ArrayList(args.getStringArrayList("options").orEmpty().map(::MultipleOptionData))
        if (options.isEmpty()) {
            binding.optionSearch.visibility = View.GONE
            return
        }
        val multiple = args.getBoolean("multiple")
        // One option is the value, or one more of the comma-separated values.
        val adapter = MultipleOptionAdapter(options) { option ->
            val chosen = input.text.toString().split(", ").filter { it.isNotEmpty() } + option.name
            input.setText(if (multiple) chosen.distinct().joinToString(", ") else option.name)
            if (!multiple) binding.optionList.visibility = View.GONE
        }
        binding.optionList.layoutManager = LinearLayoutManager(requireContext())
        binding.optionList.adapter = adapter
        binding.optionSearch.setOnQueryTextListener(
            if (multiple) MultiSelectSearchListener(binding.optionList, options, adapter)
            else MultipleOptionSearchListener(binding.optionList, options, adapter)
        )
    }

    /** An empty value shows an error for [ERROR_MS]; another goes back to the screen beneath. */
    private fun submit(value: Any?) {
        if (value.toString().isBlank()) {
            binding.inputLayout.error = getString(R.string.field_required)
            binding.inputEdit.error = getString(R.string.field_required)
            binding.root.postDelayed(InputFieldErrorRunnable(0, binding.inputEdit, binding.inputLayout, this), ERROR_MS)
            return
        }
        parentFragmentManager.setFragmentResult(FIELD_RESULT, bundleOf(requireArguments().getString("label").orEmpty() to value))
        openHome()
    }

    companion object {
        const val FIELD_RESULT = "field"
        const val ERROR_MS = 3000L

        @JvmStatic
        fun clearState(layout: TextInputLayout) {
            layout.error = null
            layout.isErrorEnabled = false
        }

        @JvmStatic
        fun clearState(editText: TextInputEditText) {
            editText.error = null
        }
    }
}
