/*
 * Keeps a CategoryRepository for as long as this ViewModel lives; it declares no other members.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import repository.CategoryRepository

class CategoryViewModel(private val repository: CategoryRepository) : ViewModel()
