package br.com.velrerix.activities

import br.com.velrerix.presentation.base.activity.BaseSplashActivity

/**
 * The launcher activity: the splash screen of [BaseSplashActivity] as it stands.
 */
class SplashActivity : BaseSplashActivity()
