/*
 * Builds view models for the lifecycle provider from one repository handed in at construction.
 * When the provider asks for a class, create walks a fixed list of view model types and, at the
 * first match, casts the stored repository to the type that view model needs and passes it in,
 * along with the Application for the few that take one. One factory instance therefore serves one
 * kind of screen: its repository must be the subtype the requested view model expects, or the cast
 * fails.
 */
package app.base.ui

import android.app.Application

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import repository.BaseRepository

import repository.BookmarkRepository
import repository.AddressRepository
import repository.AdditionalFieldRepository
import repository.ApplyCouponRepository
import repository.BillingRepository
import repository.CartRepository
import repository.CategoryRepository
import repository.CustomPageRepository
import repository.CustomSearchRepository
import repository.DefaultErrorRepository
import repository.DetailsRepository
import repository.FieldEditorRepository
import repository.ForgotPasswordRepository
import repository.HomeRepository
import repository.LoginRepository
import repository.MenuRepository
import repository.MyAppsRepository
import repository.MyOrdersRepository
import repository.PageListRepository
import repository.PaymentsRepository
import repository.PostListRepository
import repository.ProductCategoryRepository
import repository.ProductDetailsRepository
import repository.ProductListRepository
import repository.ProfileRepository
import repository.ReviewsRepository
import repository.RewardsRepository
import repository.SettingsRepository
import repository.ShippingRepository
import repository.SplashRepository
import repository.WebviewRepository

import viewmodel.AdditionalFieldViewModel
import viewmodel.AddressViewModel
import viewmodel.ApplyCouponViewModel
import viewmodel.BillingViewModel
import viewmodel.BookmarkViewModel
import viewmodel.CartViewModel
import viewmodel.CategoryViewModel
import viewmodel.CustomPageViewModel
import viewmodel.CustomSearchViewModel
import viewmodel.DefaultErrorViewModel
import viewmodel.DetailsViewModel
import viewmodel.FieldEditorViewModel
import viewmodel.ForgotPasswordViewModel
import viewmodel.HomeViewModel
import viewmodel.LoginViewModel
import viewmodel.MenuViewModel
import viewmodel.MyAppsViewModel
import viewmodel.MyOrdersViewModel
import viewmodel.PageListViewModel
import viewmodel.PaymentsViewModel
import viewmodel.PostListViewModel
import viewmodel.ProductCategoryViewModel
import viewmodel.ProductDetailsViewModel
import viewmodel.ProductListViewModel
import viewmodel.ProductSearchViewModel
import viewmodel.ProfileViewModel
import viewmodel.ReviewsViewModel
import viewmodel.RewardsViewModel
import viewmodel.SettingsViewModel
import viewmodel.ShippingViewModel
import viewmodel.SplashViewModel
import viewmodel.WebviewViewModel

/**
 * The application may be null, but only for view models built without it; the Splash, Login and
 * DefaultError branches unwrap it with !! and throw a NullPointerException if it is missing.
 */
class RepositoryViewModelFactory(
    private val repository: BaseRepository,
    private val application: Application?,
) :
    ViewModelProvider.NewInstanceFactory() {

    /**
     * The suppression covers the final cast of the chosen instance to T, which cannot be checked
     * at runtime because T is erased; the isAssignableFrom test in each branch is what makes that
     * cast hold.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Branches are tried top to bottom and the first class assignable to modelClass wins, so
        // order matters when modelClass is a supertype: asking for ViewModel::class.java itself
        // matches the Splash branch first and then fails on its cast unless the repository is a
        // SplashRepository.
        return when {
            // Each cast of repository throws ClassCastException when the factory was made with a
            // different repository subtype, for example a HomeRepository given to build this view
            // model.
            modelClass.isAssignableFrom(SplashViewModel::class.java) -> SplashViewModel(
                repository as SplashRepository, application!!
            )
            modelClass.isAssignableFrom(MyAppsViewModel::class.java) -> MyAppsViewModel(
                repository as MyAppsRepository
            )
            modelClass.isAssignableFrom(MenuViewModel::class.java) -> MenuViewModel(
                repository as MenuRepository
            )
            modelClass.isAssignableFrom(PageListViewModel::class.java) -> PageListViewModel(
                repository as PageListRepository
            )
            modelClass.isAssignableFrom(PostListViewModel::class.java) -> PostListViewModel(
                repository as PostListRepository
            )
            // Like the splash branch, login takes the Application as a second argument, so a
            // factory for it must be created with a non-null application.
            modelClass.isAssignableFrom(LoginViewModel::class.java) -> LoginViewModel(
                repository as LoginRepository, application!!
            )
            modelClass.isAssignableFrom(ForgotPasswordViewModel::class.java) -> ForgotPasswordViewModel(
                repository as ForgotPasswordRepository
            )
            modelClass.isAssignableFrom(ProfileViewModel::class.java) -> ProfileViewModel(
                repository as ProfileRepository
            )

            // From here on every branch but one takes the repository alone; wrapping the
            // constructor call in braces does not change the value the branch yields.
            modelClass.isAssignableFrom(SettingsViewModel::class.java) -> {
                SettingsViewModel(repository as SettingsRepository)
            }
            modelClass.isAssignableFrom(DetailsViewModel::class.java) -> {
                DetailsViewModel(repository as DetailsRepository)
            }
            modelClass.isAssignableFrom(WebviewViewModel::class.java) -> {
                WebviewViewModel(repository as WebviewRepository)
            }
            modelClass.isAssignableFrom(CustomPageViewModel::class.java) -> {
                CustomPageViewModel(repository as CustomPageRepository)
            }
            modelClass.isAssignableFrom(CustomSearchViewModel::class.java) -> {
                CustomSearchViewModel(repository as CustomSearchRepository)
            }

            modelClass.isAssignableFrom(HomeViewModel::class.java) -> {
                HomeViewModel(repository as HomeRepository)
            }
            modelClass.isAssignableFrom(CategoryViewModel::class.java) -> {
                CategoryViewModel(repository as CategoryRepository)
            }
            modelClass.isAssignableFrom(ProductDetailsViewModel::class.java) -> {
                ProductDetailsViewModel(repository as ProductDetailsRepository)
            }
           modelClass.isAssignableFrom(ProductListViewModel::class.java) -> {
                ProductListViewModel(repository as ProductListRepository)
            }
           modelClass.isAssignableFrom(ProductCategoryViewModel::class.java) -> {
               ProductCategoryViewModel(repository as ProductCategoryRepository)
           }
          modelClass.isAssignableFrom(ReviewsViewModel::class.java) -> {
                ReviewsViewModel(repository as ReviewsRepository)
            }

        modelClass.isAssignableFrom(BillingViewModel::class.java) -> {
                BillingViewModel(repository as BillingRepository)
            }

            modelClass.isAssignableFrom(ShippingViewModel::class.java) -> {
                ShippingViewModel(repository as ShippingRepository)
            }

            modelClass.isAssignableFrom(CartViewModel::class.java) -> {
                CartViewModel(repository as CartRepository)
            }
      modelClass.isAssignableFrom(ApplyCouponViewModel::class.java) -> {
          ApplyCouponViewModel(repository as ApplyCouponRepository)
      }
      modelClass.isAssignableFrom(RewardsViewModel::class.java) -> {
          RewardsViewModel(repository as RewardsRepository)
      }
      modelClass.isAssignableFrom(FieldEditorViewModel::class.java) -> {
          FieldEditorViewModel(repository as FieldEditorRepository)
      }
      modelClass.isAssignableFrom(AddressViewModel::class.java) -> {
          AddressViewModel(repository as AddressRepository)
      }
      modelClass.isAssignableFrom(AdditionalFieldViewModel::class.java) -> {
          AdditionalFieldViewModel(repository as AdditionalFieldRepository)
      }
      modelClass.isAssignableFrom(AdditionalFieldViewModel::class.java) -> {
          AdditionalFieldViewModel(repository as AdditionalFieldRepository)
      }
modelClass.isAssignableFrom(PaymentsViewModel::class.java) -> {
    PaymentsViewModel(repository as PaymentsRepository)
}
            modelClass.isAssignableFrom(MyOrdersViewModel::class.java) -> {
                MyOrdersViewModel(repository as MyOrdersRepository)
            }
            // Product search reuses the product list repository instead of having its own, so a
            // factory built with a ProductListRepository can serve both this view model and
            // ProductListViewModel.
            modelClass.isAssignableFrom(ProductSearchViewModel::class.java) -> {
                ProductSearchViewModel(repository as ProductListRepository)
            }
            // This is the last branch that needs the Application; a factory made with a null
            // application throws here before the view model exists.
            modelClass.isAssignableFrom(DefaultErrorViewModel::class.java) -> {
                DefaultErrorViewModel(repository as DefaultErrorRepository, application!!)
            }
            modelClass.isAssignableFrom(BookmarkViewModel::class.java) -> {
                BookmarkViewModel(repository as BookmarkRepository)
            }
            else -> {
                // Reached when no listed view model is assignable to the requested class,
                // including any view model added to the app without a branch here; the provider
                // receives this exception instead of a model.
                throw IllegalArgumentException("------ViewModel Class not found!")
            }
        } as T
    }
}
