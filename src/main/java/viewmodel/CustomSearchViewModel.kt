/*
 * Keeps a CustomSearchRepository for as long as this ViewModel lives; it declares no other
 * members.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import repository.CustomSearchRepository

class CustomSearchViewModel(private val repository: CustomSearchRepository) : ViewModel()
