/*
 * Turns backend status reports into the maintenance messages shown to users. Each report is mapped
 * to a Status, and its message is chosen from the backend state and the message id. For every
 * report, messageObservable pushes true or false into visibility and then passes on only the
 * non-null messages. Starting and stopping the checks is handed straight to BackendStatusChecker.
 */
package com.fenvetro.dxmarket.client.ui.maintenance

import com.fenvetro.landabex.mobile.retrofit.backend.service.BackendStatus
import com.fenvetro.landabex.mobile.retrofit.backend.service.Contents
import com.fenvetro.dxmarket.client.navigation.state.authorized.maintenance.status.BackendDefaultStatusMessageProvider
import com.fenvetro.dxmarket.client.navigation.state.authorized.maintenance.status.BackendStatusChecker
import com.fenvetro.dxmarket.client.navigation.state.authorized.maintenance.status.Message
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

class MaintenanceModelImpl(
    private val backendStatusChecker: BackendStatusChecker,
    private val backendDefaultStatusMessageProvider: BackendDefaultStatusMessageProvider,
) : MaintenanceModel {

    /**
     * A BehaviorSubject replays the last visibility value to late subscribers. Its only source is
     * the pipeline of messageObservable, so it emits nothing until that stream has a subscriber.
     */
    override val visibility: BehaviorSubject<Boolean> = BehaviorSubject.create()

    /**
     * Each read builds a new chain. Visibility is emitted before the filter, so a report without a
     * message still sends false.
     */
    override val messageObservable: Observable<Message>
        get() = getBackendStatus()
            .doOnNext { visibility.onNext(it.message != null) }
            .filter { it.message != null }
            .map { it.message }

    private fun getBackendStatus(): Observable<MaintenanceModel.Status> {
        return this.backendStatusChecker.backendStatus.map { status ->
            status.backendStatus.toStatus(status.contents)
        }
    }

    private fun BackendStatus.toStatus(contents: Contents?): MaintenanceModel.Status {
        fun BackendStatus.getMessage(contents: Contents?): Message? {
            return when (this) {
                BackendStatus.UP -> contents?.let { Message(it.title, it.message) }
                // When the backend is DOWN, ids "1" to "3" use the provider's default messages.
                // Any other non-blank id, for example "7", uses the title and message from
                // contents. A null or blank id gives no message.
                BackendStatus.DOWN ->
                    when (val messageId = contents?.messageId) {
                        "1" -> backendDefaultStatusMessageProvider.message1
                        "2" -> backendDefaultStatusMessageProvider.message2
                        "3" -> backendDefaultStatusMessageProvider.message3
                        else -> if (messageId.isNullOrBlank()) null else Message(contents!!.title, contents.message)
                    }
            }
        }

        return when (this) {
            BackendStatus.UP -> MaintenanceModel.Status.up(this.getMessage(contents))
            BackendStatus.DOWN -> MaintenanceModel.Status.down(this.getMessage(contents))
        }
    }

    override fun startMaintenanceChecking() {
        backendStatusChecker.startMaintenanceChecking()
    }

    override fun stopMaintenanceChecking() {
        backendStatusChecker.stopMaintenanceChecking()
    }
}
