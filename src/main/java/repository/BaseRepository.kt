package repository

/** What every screen's repository is: the view model factory takes any of them. */
abstract class BaseRepository
