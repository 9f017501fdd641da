package app.cyrodex

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.viewpager2.widget.ViewPager2
import app.databinding.PanelNewsDialogFragmentBinding
import br.com.velrerix.common.extension.getParcelableArrayListCompat
import br.com.velrerix.common.extension.putParcelableArrayListCompat
import br.com.velrerix.domain.model.launched_feature.CyroDex
import br.com.velrerix.presentation.base.extensions.hideIndicator
import br.com.velrerix.presentation.base.extensions.hideNextButton
import br.com.velrerix.presentation.base.extensions.showNextButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import features.FeatureCardAdapter

class CyroDexPagerDialog : DialogFragment() {

    companion object {
        fun newInstance(cyroDex: List<CyroDex>) = CyroDexPagerDialog().apply {
            arguments = Bundle().apply {
                // Must match the key and type read in readLaunchedFeatures, or the pager gets an
                // empty list.
                putParcelableArrayListCompat(
                    "br.com.velrerix.presentation.launched_feature.launched_feature",
                    cyroDex
                )
            }
        }
    }

    /**
     * Set in onCreateView. Any access before that throws.
     */
    private lateinit var binding: PanelNewsDialogFragmentBinding

    /**
     * Lê e exibe as features recebidas nos argumentos do diálogo.
     *
     * Caso não haja features, a lista exibida é vazia.
     */
    private fun readLaunchedFeatures() {
        // Null when arguments or the key are absent, which showFeatures receives as an empty list.
        val features = arguments?.getParcelableArrayListCompat(
            "br.com.velrerix.presentation.launched_feature.launched_feature",
            CyroDex::class.java
        )

        showFeatures(features.orEmpty())
    }

    /**
     * Atualiza a exibição das features.
     *
     * @param launchedFeatures Lista de features a serem exibidas.
     */
    private fun showFeatures(launchedFeatures: List<CyroDex>) {
        setupPager(launchedFeatures)
        updateIndicator(launchedFeatures.size)
    }

    /**
     * Se houver no máximo uma feature, o indicador (tabs) é ocultado.
     *
     * @param size Quantidade de features.
     */
    private fun updateIndicator(size: Int) {
        // With zero or one feature, a dot indicator would have nothing to switch between, so it is
        // hidden.
        if (size <= 1) {
            binding.tabs.hideIndicator()
        }
    }

    /**
     * Configura o ViewPager2 e o TabLayoutMediator para exibir as features como cards.
     *
     * @param launchedFeatures Lista de features.
     */
    private fun setupPager(launchedFeatures: List<CyroDex>) {
        binding.viewpager.adapter = FeatureCardAdapter(launchedFeatures)

        // Tabs are made unclickable, so pages change only by swiping or through the next button.
        TabLayoutMediator(binding.tabs, binding.viewpager, ::disableTabClick).attach()

        binding.viewpager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)

                // The last page is at index size - 1. With 3 features, reaching position 2 hides
                // the next button, and moving back shows it again.
                if (position == launchedFeatures.size - 1) {
                    binding.actionButton.hideNextButton()
                } else {
                    binding.actionButton.showNextButton()
                }
            }
        })

        binding.actionButton.setOnClickListener(::onNextClicked)
        binding.actionSkip.setOnClickListener(::onCloseClicked)
    }

    /**
     * Desabilita o clique em cada tab.
     *
     * @param tab Tab a ser desabilitada.
     * @param position Posição da tab.
     */
    private fun disableTabClick(tab: TabLayout.Tab, position: Int) {
        tab.view.isClickable = false
    }

    /**
     * Avança para a próxima feature ao clicar no botão "Próximo".
     *
     * @param view Botão clicado.
     */
    private fun onNextClicked(view: View) {
        // Scrolls with animation to the following page. The button is hidden on the last page, so
        // this is never pressed there.
        binding.viewpager.setCurrentItem(binding.viewpager.currentItem + 1, true)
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
        // A color of 0 is fully transparent, so only the card layout is visible behind the pager.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))

        binding = PanelNewsDialogFragmentBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run after onCreateView, since the pager and indicator are reached through the
        // binding.
        readLaunchedFeatures()
    }
}
