/*
 * Shows a vertical list of images whose drawable resource names arrive as a string-list extra.
 * start() puts the names into the launching intent. onCreate sets the content view, then resolves
 * each name to a drawable through loadDrawables, and only then wires the RecyclerView. The
 * RecyclerView hands the collected drawables to the adapter once, so loadDrawables must run before
 * setupRecyclerView or the list would be empty.
 */
package br.com.velrerix.presentation.donation.bankaccount

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import analytics.getResourceId
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.images.ImageAdapter
import app.recyclerview.decoration.EdgeSpacingDecoration
import binding.delegate.ActivityBindingDelegate
import br.com.velrerix.DimenResources
import br.com.velrerix.LayoutIds
import app.databinding.BankAccountBinding as ActivityBankAccountBinding
import br.com.velrerix.presentation.base.activity.BaseActivity
import androidx.core.content.ContextCompat

class BankAccountActivity : BaseActivity() {
    /**
     * The binding is read in onCreate before setContentView, and setContentView is then given its
     * root view.
     */
    private val binding: ActivityBankAccountBinding by ActivityBindingDelegate(LayoutIds.activity_bank_account)

    private val adapter = ImageAdapter()

    private val drawables = mutableListOf<Drawable>()

    private fun setupRecyclerView() {
        binding.rvContent.adapter = adapter
        binding.rvContent.layoutManager =
            LinearLayoutManager(binding.rvContent.context, RecyclerView.VERTICAL, false)
        // Spacing comes from the normal padding dimension, converted from float pixels to Int by
        // truncation.
        binding.rvContent.addItemDecoration(
            EdgeSpacingDecoration(
                binding.rvContent.resources.getDimension(DimenResources.padding_or_margin_normal).toInt()
            )
        )

        adapter.addItems(drawables)
    }

    private fun loadDrawables() {
        // The extra is expected to be present, since start() always supplies it.
        val imageDrawableList = intent?.getStringArrayListExtra(DRAWABLE_LIST_NAME) as ArrayList<String>

        imageDrawableList.forEach { drawableName ->
            val drawableId: Int = applicationContext.getResourceId(drawableName, "drawable")

            // A zero id is treated as an unresolved name and skipped, so unknown names drop out of
            // the list.
            if (drawableId != 0) {
                // A null drawable is also skipped, so the list holds only drawables that loaded,
                // in the order of the names.
                ContextCompat.getDrawable(applicationContext, drawableId)?.let {
                    drawables.add(it)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbar(binding.toolbar.toolbar)

        setContentView(binding.root)

        loadDrawables()

        setupRecyclerView()
    }

    companion object {
        private const val DRAWABLE_LIST_NAME = "DRAWABLE_LIST_NAME"

        fun start(activity: Activity, drawableNameList: List<String>) {
            activity.startActivity(
                Intent(activity, BankAccountActivity::class.java).apply {
                    // putStringArrayListExtra needs an ArrayList, so the incoming List is copied
                    // into one.
                    putStringArrayListExtra(
                        DRAWABLE_LIST_NAME, arrayListOf<String>().apply { addAll(drawableNameList) }
                    )
                }
            )
        }
    }
}
