/*
 * Declares an empty interface with no members to implement.
 */
package com.dalvetro.service

interface ComponentService {
}
