/*
 * Keeps a ProductCategoryRepository for as long as this ViewModel lives; it declares no other
 * members.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import repository.ProductCategoryRepository

class ProductCategoryViewModel(private val repository: ProductCategoryRepository) : ViewModel()
