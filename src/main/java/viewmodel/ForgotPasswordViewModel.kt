/*
 * Keeps a ForgotPasswordRepository for as long as this ViewModel lives; it declares no other
 * members.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import repository.ForgotPasswordRepository

class ForgotPasswordViewModel(private val repository: ForgotPasswordRepository) : ViewModel()
