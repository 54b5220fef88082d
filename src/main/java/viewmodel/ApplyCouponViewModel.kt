/*
 * Holds an ApplyCouponRepository privately and adds no state or calls.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import repository.ApplyCouponRepository

class ApplyCouponViewModel(private val repository: ApplyCouponRepository) : ViewModel()
