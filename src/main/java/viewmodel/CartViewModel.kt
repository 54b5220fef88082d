/*
 * Keeps a CartRepository for as long as this ViewModel lives; it declares no other members.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import repository.CartRepository

class CartViewModel(private val repository: CartRepository) : ViewModel()
