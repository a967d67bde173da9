/*
 * Declares an empty interface with no members for types to implement.
 */
package com.dalvetro.funchat.client.home.manage

interface IPageCacheModel {
    }
