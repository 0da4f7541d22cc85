/*
 * Implements ApplicationInfoProvider over the Application it is built with.
 */
package appinfo

import android.app.Application

class ApplicationInfoProviderImpl(private val app: Application) : ApplicationInfoProvider
