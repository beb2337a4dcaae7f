/*
 * Declares a ViewModel with no members, built without a repository.
 */
package com.fintech.amaratmpay.view.main

import androidx.lifecycle.ViewModel

class HomeViewModel : ViewModel()
