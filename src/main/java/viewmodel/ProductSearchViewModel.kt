/*
 * Keeps a ProductListRepository for as long as this ViewModel lives; it declares no other members.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import repository.ProductListRepository

class ProductSearchViewModel(private val repository: ProductListRepository) : ViewModel()
