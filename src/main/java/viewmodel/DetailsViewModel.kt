/*
 * Keeps a DetailsRepository for as long as this ViewModel lives; it declares no other members.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import repository.DetailsRepository

class DetailsViewModel(private val repository: DetailsRepository) : ViewModel()
