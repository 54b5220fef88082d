/*
 * Keeps a MenuRepository for as long as this ViewModel lives; it declares no other members.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import repository.MenuRepository

class MenuViewModel(private val repository: MenuRepository) : ViewModel()
