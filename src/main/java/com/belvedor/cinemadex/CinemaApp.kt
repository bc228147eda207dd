/*
 * Application entry point that starts Hilt's app-wide container, which builds every injected
 * dependency.
 */
package com.belvedor.cinemadex

import android.app.Application
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp(Application::class)
class CinemaApp : Hilt_CinemaApp()
