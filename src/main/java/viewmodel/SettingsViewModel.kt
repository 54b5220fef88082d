/*
 * Keeps a SettingsRepository for as long as this ViewModel lives; it declares no other members.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import repository.SettingsRepository

class SettingsViewModel(private val repository: SettingsRepository) : ViewModel()
