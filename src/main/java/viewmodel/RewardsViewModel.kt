/*
 * Keeps a RewardsRepository for as long as this ViewModel lives; it declares no other members.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import repository.RewardsRepository

class RewardsViewModel(private val repository: RewardsRepository) : ViewModel()
