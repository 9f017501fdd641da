/*
 * A FrameLayout that inflates its bound layout into itself when built and keeps one
 * RemoteDataSource, pushing each value set through setConfiguration both to a LiveData for
 * observers and to the binding's view model.
 */
package br.com.velrerix.presentation.share.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.databinding.ShareBottomViewBinding
import app.share.RemoteDataSource

@SuppressLint("ViewConstructor")
class ShareBottomView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val configurationData = MutableLiveData<RemoteDataSource>()
    /**
     * Read-only view of configurationData, so only setConfiguration can change what observers see.
     */
    val configuration: LiveData<RemoteDataSource> = configurationData

    lateinit var binding: ShareBottomViewBinding

    init {
        // With attachToParent true, the inflated layout becomes this view's child and binding is
        // set before setConfiguration can run.
        binding = ShareBottomViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun setConfiguration(configuration: RemoteDataSource) {
        // Setting LiveData.value must happen on the main thread.
        configurationData.value = configuration
        binding.setViewModel(configuration)
    }
}
