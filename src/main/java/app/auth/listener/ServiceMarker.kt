/*
 * Declares an empty interface, so implementing it adds no members or behaviour.
 */
package app.auth.listener

interface ServiceMarker
