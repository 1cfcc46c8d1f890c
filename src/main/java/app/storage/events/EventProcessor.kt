/*
 * Declares an event-handling contract: receiving messages, testing predicates, turning events into
 * results and resolving queries into event streams.
 */
package app.storage.events

import sdk.data.Message
import sdk.data.events.Event
import sdk.data.events.EventQuery
import sdk.data.events.EventResult
import sdk.data.events.EventStream
import sdk.data.events.Predicate

interface EventProcessor {
  fun handleEvent(message: Message)

  fun accepts(predicate: Predicate): Boolean

  fun transform(event: Event): EventResult

  fun resolve(query: EventQuery): EventStream
}
