/*
 * Adds no bindings of its own and only pulls RemoteModule into the graph.
 */
package com.brabenex.di

import com.zallatra.remote.di.RemoteModule

import dagger.Module

@Module(includes = [RemoteModule::class])
abstract class ServerSpecificModule
