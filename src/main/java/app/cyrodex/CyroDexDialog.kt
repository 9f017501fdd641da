package app.cyrodex

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.AppNewsDialogFragmentBinding
import br.com.velrerix.domain.model.launched_feature.CyroDex
import features.SimpleFeatureAdapter

class CyroDexDialog : DialogFragment() {

    companion object {
        fun newInstance(cyroDex: List<CyroDex>) = CyroDexDialog().apply {
            // Must match the key read in readLaunchedFeatures, otherwise the dialog shows an empty
            // list.
            arguments = bundleOf("br.com.velrerix.presentation.launched_feature.launched_feature" to ArrayList(cyroDex))
        }
    }

    /**
     * Set in onCreateView. Any access before that throws.
     */
    private lateinit var binding: AppNewsDialogFragmentBinding

    /**
     * Lê e exibe as features recebidas nos argumentos do diálogo.
     *
     * Caso não haja features, a lista exibida é vazia.
     */
    private fun readLaunchedFeatures() {
        // Missing arguments or a missing key give null, which becomes an empty list.
        val features = arguments?.getParcelableArrayList<CyroDex>(
            "br.com.velrerix.presentation.launched_feature.launched_feature"
        ).orEmpty()

        setupFeatures(features.toList())
    }

    /**
     * Configura a lista de features exibidas na tela.
     *
     * @param launchedFeatures Lista de features a serem exibidas.
     */
    private fun setupFeatures(launchedFeatures: List<CyroDex>) {
        binding.recyclerView.also {
            it.adapter = SimpleFeatureAdapter(launchedFeatures)
            it.layoutManager = LinearLayoutManager(requireContext())
            // Lets the RecyclerView skip re-measuring itself when adapter contents change.
            it.setHasFixedSize(true)
        }

        binding.retryButton.setOnClickListener(::onCloseClicked)
    }

    /**
     * Fecha o diálogo ao clicar no botão "Fechar".
     *
     * @param view Botão clicado.
     */
    private fun onCloseClicked(view: View) {
        dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A color of 0 is fully transparent, so the layout's own background shows instead of the
        // dialog window's.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))

        binding = AppNewsDialogFragmentBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Called after onCreateView because setupFeatures needs the inflated binding.
        readLaunchedFeatures()
    }
}
