package com.ralrorix.zallenor.ui.home

import app.di.component.AppComponentImpl
import app.di.component.HomeComponentImpl
import app.di.component.ScreenComponent
import app.home.HomeModule
import app.modal.rewards.RewardsModule

/**
 * The home screen's sub-graph, made from the activities' sub-graph
 * (`activityComponent().plusHome(HomeModule(), SubscriptionModule()).inject(this)`).
 */
fun ScreenComponent.plusHome(homeModule: HomeModule, subscriptionModule: RewardsModule): HomeComponentImpl =
    HomeComponentImpl((this as AppComponentImpl.ActivityComponentImpl).appComponent, homeModule, subscriptionModule)
