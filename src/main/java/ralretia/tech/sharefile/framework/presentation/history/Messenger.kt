/*
 * Keeps two static recipient lists, one for sent and one for received history, and calls fetchData
 * on them on request so the history lists reload. Registering replaces the whole list for that
 * type. Notifying reaches either only the first AllHistoryFragment or every recipient, and cleanup
 * empties both lists. Every companion method ignores any typeTransfer other than 1 or 2.
 */
package ralretia.tech.sharefile.framework.presentation.history

import ralretia.tech.sharefile.framework.presentation.history.type.all.AllHistoryFragment

class Messenger {

    /**
     * Recipients notified by this messenger.
     */
    private val recipients = mutableListOf<Recipient>()

    // typeTransfer: 1 = sent, 2 = received
    companion object {
        // Both instances live in the companion, so registered fragments stay referenced until
        // cleanup or the next registration for the same type.
        private val receivedMessenger = Messenger()
        private val sentMessenger = Messenger()

        fun addAllRecipient(recipientList: List<Recipient>, typeTransfer: Int) {
            if (typeTransfer == 1) {
                sentMessenger.addAllRecipient(recipientList)
            }

            if (typeTransfer == 2) {
                receivedMessenger.addAllRecipient(recipientList)
            }
        }

        fun notifyToAllHistoryRecipient(typeTransfer: Int) {
            if (typeTransfer == 1) {
                sentMessenger.notifyToAllHistoryRecipient()
            }
            if (typeTransfer == 2) {
                receivedMessenger.notifyToAllHistoryRecipient()
            }
        }

        fun notifyToAllRecipient(typeTransfer: Int) {
            if (typeTransfer == 1) {
                sentMessenger.notifyToAllRecipient()
            }
            if (typeTransfer == 2) {
                receivedMessenger.notifyToAllRecipient()
            }
        }

        fun cleanup() {
            sentMessenger.clearAllRecipient()
            receivedMessenger.clearAllRecipient()
        }
    }

    private fun addAllRecipient(recipientList: List<Recipient>) {
        // Clearing first means a second registration replaces the list rather than adding to it,
        // so recreated pagers do not leave earlier fragments being notified.
        clearAllRecipient()
        recipients.addAll(recipientList)
    }

    private fun clearAllRecipient() {
        recipients.clear()
    }

    /**
     * Notify the first [AllHistoryFragment] recipient only.
     */
    private fun notifyToAllHistoryRecipient() {
        for (recipient in recipients) {
            if (recipient is AllHistoryFragment) {
                recipient.fetchData()
                return
            }
        }
    }

    /**
     * Notify to all recipient.
     */
    private fun notifyToAllRecipient() {
        for (recipient in recipients) {
            recipient.fetchData()
        }
    }
}
