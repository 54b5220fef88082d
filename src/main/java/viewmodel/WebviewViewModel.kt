/*
 * Keeps a WebviewRepository for as long as this ViewModel lives; it declares no other members.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import repository.WebviewRepository

class WebviewViewModel(private val repository: WebviewRepository) : ViewModel()
