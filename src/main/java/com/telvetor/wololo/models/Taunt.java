/*
 * Pairs a language page with a taunt number and derives both the display text and a sound resource
 * name from them. getText picks one of five per-language lookups by page, each mapping numbers 1
 * to 42 to a fixed string, and getSound joins a language prefix with a two-digit number. Pages
 * other than 1 to 5 fall back to English in both, and numbers outside 1 to 42 give the text "None"
 * but still produce a sound name.
 */
package com.telvetor.wololo.models;

/**
 * Taunt with a language page and a taunt number
 */
public class Taunt {

    /**
     * Not checked by the constructor; any int is kept, but only 1 to 42 have text.
     */
    private int number;
    /**
     * Selects the language for both getText and getSound: 1 English, 2 German, 3 Spanish, 4
     * French, 5 Italian; any other value behaves as English.
     */
    private int mPage;

    /**
     * Takes page first, then number; swapping them silently gives another taunt, e.g. Taunt(30, 2)
     * has no page 30, so it falls back to English and shows "No." instead of the German "Wololo"
     * that Taunt(2, 30) gives.
     */
    public Taunt(int page, int number) {
        mPage = page;
        // this. is needed because the parameter number shadows the field; mPage has no such clash.
        this.number = number;
    }

    // Get taunt number

    public int getNumber() {
        // Returned as stored, without the zero padding that getSound applies.
        return number;
    }

    // Get taunt text from page and number

    public String getText() {
        // Every case returns directly, so no break is needed; e.g. page 3 with number 1 gives
        // "Sí.".
        switch (mPage) {
            case 1:
                return getTextEn();
            case 2:
                return getTextDe();
            case 3:
                return getTextEs();
            case 4:
                return getTextFr();
            case 5:
                return getTextIt();
        }
        // Reached for any page outside 1 to 5, such as 0 or 6, so those pages show English text.
        return getTextEn();
    }

    // Get taunt sound file name from page and number

    public String getSound() {
        String prefix = "";
        // %02d pads to at least two digits: 7 becomes "07", 42 stays "42", 100 stays "100", and -3
        // stays "-3".
        String formattedNumber = String.format("%02d", number);

        // Unlike getText, this switch needs its breaks because each case only assigns; without
        // them every page would fall through to the default and end with "en_".
        switch (mPage) {
            case 1:
                prefix = "en_";
                break;
            case 2:
                prefix = "de_";
                break;
            case 3:
                prefix = "es_";
                break;
            case 4:
                prefix = "fr_";
                break;
            case 5:
                prefix = "it_";
                break;
            default:
                // Pages outside 1 to 5 get English sound names, matching the English fallback in
                // getText.
                prefix = "en_";
        }
        // E.g. page 4 with number 9 gives "fr_09", and page 9 with number 30 gives "en_30"; no
        // file extension is added.
        return prefix + formattedNumber;
    }

    // Get German taunt based on the taunt number

    private String getTextDe() {
        // Uses the same numbering as the other four lookups, e.g. 30 is "Wololo" in all five, so
        // the number picks the taunt and the page only the language.
        switch (number) {
            case 1:
                return "Ja.";
            case 2:
                return "Nein.";
            case 3:
                return "Ich brauche was zu essen.";
            case 4:
                return "Ein bisschen Holz, bitte";
            case 5:
                return "Ein bisschen Gold, bitte";
            case 6:
                return "Ich brauche ein paar Steine";
            case 7:
                return "Ahh!";
            case 8:
                return "Lang lebe der König der Verlierer";
            case 9:
                return "Ooh!";
            case 10:
                return "Zurück  in die Steinzeit von Age of Empires";
            case 11:
                return "(Lachen)";
            case 12:
                return "Was für´n Stress";
            case 13:
                return "Schuld ist dein Internetprovider";
            case 14:
                return "Fang endlich an.";
            case 15:
                return "Zeig nicht mit dem Ding auf mich.";
            case 16:
                return "Feind in Sicht";
            case 17:
                return "Nicht schlecht, König zu sein.";
            case 18:
                return "Ich brauche einen Mönch.";
            case 19:
                return "Lange nichts mehr belagert.";
            case 20:
                return "Das kann ja meine Oma besser.";
            case 21:
                return "Hübsches Städtchen, nehm ich";
            case 22:
                return "Pack mich nicht an";
            case 23:
                return "Plünder-Party";
            case 24:
                return "Verdammt.";
            case 25:
                return "Schlag mich doch";
            case 26:
                return "Das Weltwunder, oh nein";
            case 27:
                return "Hast du etwa dafür 2 Stunden gespielt";
            case 28:
                return "Du solltest erstmal den anderen Typen sehen";
            case 29:
                return "Roggan";
            case 30:
                return "Wololo";
            case 31:
                return "Greif jetzt einen Feind an";
            case 32:
                return "Erschaffe keine neuen Dorfbewohner mehr";
            case 33:
                return "Erschaffe noch mehr Dorfbewohner";
            case 34:
                return "Baue eine Flotte auf";
            case 35:
                return "Hör auf, eine Flotte aufzubauen";
            case 36:
                return "Warte auf mein Zeichen zum Angriff.";
            case 37:
                return "Errichte ein Weltwunder";
            case 38:
                return "Gib mir deine überschüssigen Rohstoffe";
            case 39:
                return "(Verbündet)";
            case 40:
                return "(Feindlich)";
            case 41:
                return "(Neutral)";
            case 42:
                return "In welchem Zeitalter befindest du dich?";
            default:
                // Any number outside 1 to 42, including 0 and negatives, returns the literal
                // "None" here and in the other four lookups, never null.
                return "None";
        }
    }

    // Get English taunt based on the taunt number

    private String getTextEn() {
        // Also the fallback for unknown pages in getText, so this text is shown whenever the page
        // is outside 1 to 5.
        switch (number) {
            case 1:
                return "Yes.";
            case 2:
                return "No.";
            case 3:
                return "Food please.";
            case 4:
                return "Wood please.";
            case 5:
                return "Gold please.";
            case 6:
                return "Stone please";
            case 7:
                return "Ahh!";
            case 8:
                return "All hail, king of the losers!";
            case 9:
                return "Ooh!";
            case 10:
                // "\'" inside a Java double-quoted string is just an apostrophe; the escape is
                // optional, as the unescaped apostrophes in the French and Italian lookups show.
                return "I\'ll beat you back to Age of Empires.";
            case 11:
                return "(Herb laugh)";
            case 12:
                return "Ah! Being rushed.";
            case 13:
                return "Sure, blame it on your ISP";
            case 14:
                return "Start the game already.";
            case 15:
                return "Don\'t point that thing at me!.";
            case 16:
                return "Enemy sighted!";
            case 17:
                return "It is good to be the king.";
            case 18:
                return "Monk! I need a monk!.";
            case 19:
                return "Long time, no siege.";
            case 20:
                return "My granny could scrap better than that.";
            case 21:
                return "Nice town, I\'ll take it.";
            case 22:
                return "Quit touching me!";
            case 23:
                return "Raiding party!";
            case 24:
                return "Dadgum.";
            case 25:
                return "Eh, smite me.";
            case 26:
                return "The wonder, the wonder, the... no!";
            case 27:
                return "You played two hours to die like this?";
            case 28:
                return "Yeah, well, you should see the other guy.";
            case 29:
                // Numbers 29 and 30 hold the same text in every language.
                return "Roggan";
            case 30:
                return "Wololo";
            case 31:
                return "Attack an enemy now.";
            case 32:
                return "Cease creating extra villagers.";
            case 33:
                return "Create extra villagers.";
            case 34:
                return "Build a navy.";
            case 35:
                return "Stop building a navy.";
            case 36:
                return "Wait for my signal to attack.";
            case 37:
                return "Build a wonder.";
            case 38:
                return "Give me your extra resources.";
            case 39:
                // Numbers 39 to 41 return bracketed sound names rather than spoken lines, in every
                // language.
                return "(Ally sound)";
            case 40:
                return "(Enemy sound)";
            case 41:
                return "(Neutral sound)";
            case 42:
                return "What age are you in?";
            default:
                return "None";
        }
    }

    // Get Spanish taunt based on the taunt number

    private String getTextEs() {
        // These literals contain non-ASCII characters such as ¿, ¡ and accented letters, so the
        // source must be compiled with the encoding it is saved in, or they come out garbled.
        switch (number) {
            case 1:
                return "Sí.";
            case 2:
                return "No.";
            case 3:
                return "Dame alimento.";
            case 4:
                return "Dame madera.";
            case 5:
                return "Dame oro.";
            case 6:
                return "Dame piedra.";
            case 7:
                return "Ahh!";
            case 8:
                return "¡Todos saludan al rey de los perdedores!";
            case 9:
                return "Ooh!";
            case 10:
                return "De vuelta a la primera versión de Age of Empires.";
            case 11:
                return "(Risas)";
            case 12:
                return "¡Ah, soy asaltado!";
            case 13:
                return "Por supuesto, la culpa es de tu ISP.";
            case 14:
                return "¡Comienza a jugar ya!";
            case 15:
                return "¡No me apuntes con eso!";
            case 16:
                return "Enemigo, a la vista.";
            case 17:
                return "Es estupendo ser el Rey.";
            case 18:
                return "¡Un monje, necesito un monje!";
            case 19:
                return "Llevamos mucho tiempo sin un asedio.";
            case 20:
                return "Mi abuelita se las arregla mucho mejor.";
            case 21:
                return "Bonita ciudad, voy a tomarla.";
            case 22:
                return "¡No me toques!";
            case 23:
                return "¡Grupo de caza!";
            case 24:
                return "Maldita sea.";
            case 25:
                return "Eh, hiéreme si puedes.";
            case 26:
                return "¡No, la maravilla no!";
            case 27:
                return "¿Has jugado dos horas para morir así?";
            case 28:
                return "¿Eso crees? Pues deberías ver cómo quedó el otro.";
            case 29:
                return "Roggan";
            case 30:
                return "Wololo";
            case 31:
                return "Ataca al enemigo.";
            case 32:
                return "Deja de crear más aldeanos.";
            case 33:
                return "Crea más aldeanos.";
            case 34:
                return "Construye una armada.";
            case 35:
                return "Deja de construir la armada.";
            case 36:
                return "Espera a mi señal para atacar.";
            case 37:
                return "Construye una Maravilla.";
            case 38:
                return "Dame los recursos que te sobren.";
            case 39:
                return "(Sonido aliado)";
            case 40:
                return "(Sonido enemigo)";
            case 41:
                return "(Sonido neutral)";
            case 42:
                return "¿En qué edad te encuentras?";
            default:
                return "None";
        }
    }

    // Get French taunt based on the taunt number

    private String getTextFr() {
        // Apostrophes such as in "De l'or" need no escaping in a Java double-quoted string.
        switch (number) {
            case 1:
                return "Oui.";
            case 2:
                return "Non.";
            case 3:
                return "De la nourriture, merci.";
            case 4:
                return "Du bois, merci.";
            case 5:
                return "De l'or, merci.";
            case 6:
                return "Des pierres, merci";
            case 7:
                return "Ahh!";
            case 8:
                return "Roi, des perdants, nous te saluons";
            case 9:
                return "Ooh!";
            case 10:
                return "Hé, retourne à l'âge de pierre !";
            case 11:
                return "(Rires)";
            case 12:
                return "Sauve qui peut.";
            case 13:
                return "C'est ça, encore un coup de ton ISP !";
            case 14:
                return "Allez... on joue !";
            case 15:
                return "Ne pointe pas cette chose sur moi";
            case 16:
                return "Ennemi en vue";
            case 17:
                return "C'est si bon";
            case 18:
                return "Je veux un moine.";
            case 19:
                return "Toujours pas de siège.";
            case 20:
                return "Ma grand-mère.";
            case 21:
                return "A moi la joile ville.";
            case 22:
                return "Bas les pattes";
            case 23:
                return "À l'assaut";
            case 24:
                return "Bon sang.";
            case 25:
                return "Attaque-moi";
            case 26:
                return "La merveille, la marveille, la...non !";
            case 27:
                return "2 heures, de jeu pour crever comme ça ?";
            case 28:
                return "Regarde plutôt l'autre.";
            case 29:
                return "Roggan";
            case 30:
                return "Wololo";
            case 31:
                return "Attaquer l'ennemi maintenant.";
            case 32:
                return "Ne plus créer de villageois.";
            case 33:
                return "Créer d'autres villageois.";
            case 34:
                return "Créer une flotte.";
            case 35:
                return "Cesser de crée la flotte.";
            case 36:
                return "Attendre mon signal pour attaquer.";
            case 37:
                return "Créer une merveille.";
            case 38:
                return "Donnez-moi vos excédents.";
            case 39:
                return "(Allié)";
            case 40:
                return "(Ennemi)";
            case 41:
                return "(Neutre)";
            case 42:
                return "À quel âge vous trouvez-vous ?";
            default:
                return "None";
        }
    }

    // Get Italian taunt based on the taunt number

    private String getTextIt() {
        // Last of the five lookups, all sharing the 1 to 42 range and the "None" default, so a new
        // taunt needs a case in all five, or the languages without one show "None" for it.
        switch (number) {
            case 1:
                return "Sì.";
            case 2:
                return "No.";
            case 3:
                return "Del cibo, per favore.";
            case 4:
                return "Del legname, per favore.";
            case 5:
                return "Dell'oro, per favore.";
            case 6:
                return "Della pietra, per favore";
            case 7:
                return "Ahh!";
            case 8:
                return "Salve, re dei perdenti";
            case 9:
                return "Ooh!";
            case 10:
                return "Ti faccio tornare";
            case 11:
                return "(Risata)";
            case 12:
                return "Aiuto.";
            case 13:
                return "Prenditela con il tuo provider";
            case 14:
                return "Comincia la partita!";
            case 15:
                return "Non puntarmi.";
            case 16:
                return "Nemico in vista";
            case 17:
                return "È bello.";
            case 18:
                return "Un monaco.";
            case 19:
                return "Tanto tempo.";
            case 20:
                return "È tutto";
            case 21:
                return "Bella città.";
            case 22:
                return "Smettila";
            case 23:
                return "È arrivato";
            case 24:
                return "Maledetto";
            case 25:
                return "Forza";
            case 26:
                return "La meraviglia";
            case 27:
                return "Hai giocato due ore";
            case 28:
                return "Dovresti vedere l'altro";
            case 29:
                return "Roggan";
            case 30:
                return "Wololo";
            case 31:
                return "Attacca un nemico ora.";
            case 32:
                return "Smetti di creare altri abitanti.";
            case 33:
                return "Crea altri abitanti.";
            case 34:
                return "Costruisci una flotta.";
            case 35:
                return "Smetti di costruire una flotta.";
            case 36:
                return "Aspetta il mio segnale di attacco.";
            case 37:
                return "Costruisci una meraviglia";
            case 38:
                return "Dammi le tue risorse ineccesso.";
            case 39:
                return "(Alleato)";
            case 40:
                return "(Nemico)";
            case 41:
                return "(Neutrale)";
            case 42:
                return "Quale età hai raggiunto?";
            default:
                // Same "None" result as the other lookups for numbers outside 1 to 42.
                return "None";
        }
    }
}
