/*
 * Holds an AddressRepository privately and adds no state or calls.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import repository.AddressRepository

class AddressViewModel(private val repository: AddressRepository) : ViewModel()
