/*
 * Installs a toolbar as the action bar with an up arrow, and treats the home item as a back press.
 */
package br.com.velrerix.presentation.base.activity

import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

abstract class BaseActivity : AppCompatActivity() {
    /***
     * Sets toolbar and allows up navigation
     */
    open fun setToolbar(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        enableHomeUp()
    }

    /***
     * Allows up navigation
     */
    fun enableHomeUp() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns true so the home item counts as handled; other items get the default handling.
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
